#!/bin/sh
# One session: the craft gate, then /shulkerreload of a broken and a changed config.yml.
set -e
mvn -q compile
d=target/session; rm -rf $d; mkdir $d; cd $d
g='SHULKER_SHELL SHULKER_SHELL SHULKER_SHELL SHULKER_SHELL'
k="shulkershellscraft.craft $g"
r='shulkershellscraft.reload shulkerreload'
c=plugins/ShulkerShellsCraft/config.yml
p() { printf '%s\n' "$@"; }
w() { for i in $(seq 300); do grep -qs $1 out && break; sleep 0.2; done; }
{ p "$k CHEST $g" "- $g CHEST $g" '- shulkerreload'
  w command; sed -i s/CHEST/DIAMON/ $c; p "$r" "$k CHEST $g"
  w DIAMON; sed -i s/DIAMON/DIAMOND/ $c; p "$r" "$k DIAMOND $g"
} | mvn -q -f ../../pom.xml exec:java -Dexec.mainClass=org.bukkit.Server > out
cat > want <<'E'
Crafted SHULKER_BOX
§cYou don't have permission to craft Shulker Boxes!
Not crafted
§cYou don't have permission to use this command!
No enum constant org.bukkit.Material.DIAMON
Crafted SHULKER_BOX
§aShulkerShellsCraft recipe reloaded!
Crafted SHULKER_BOX
E
sed 's/\x1b\[0m//g' out | diff want -
echo '1 passed, 0 failed'
