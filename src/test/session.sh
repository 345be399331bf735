#!/bin/sh
# One session: the craft gate, then /shulkerreload of a changed config.yml.
set -e
mvn -q compile
rm -rf target/session && mkdir target/session && cd target/session
g='SHULKER_SHELL SHULKER_SHELL SHULKER_SHELL SHULKER_SHELL'
{ printf '%s\n' "shulkershellscraft.craft $g CHEST $g" "- $g CHEST $g" '- shulkerreload'
  for i in $(seq 300); do grep -q command out 2>/dev/null && break; sleep 0.2; done
  sed -i s/CHEST/DIAMOND/ plugins/ShulkerShellsCraft/config.yml
  printf '%s\n' 'shulkershellscraft.reload shulkerreload' "shulkershellscraft.craft $g DIAMOND $g"
} | mvn -q -f ../../pom.xml exec:java -Dexec.mainClass=org.bukkit.Server > out
cat > want <<'E'
Crafted SHULKER_BOX
§cYou don't have permission to craft Shulker Boxes!
Not crafted
§cYou don't have permission to use this command!
§aShulkerShellsCraft recipe reloaded!
Crafted SHULKER_BOX
E
sed 's/\x1b\[0m//g' out | diff want -
echo '1 passed, 0 failed'
