#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies put in target/aar-files: its classes (classes.jar and
# libs/*.jar) into target/classes, its res/ and manifest into target/aars/<name> for aapt, with the
# three rewrites that aapt 1 needs (toolchain.md).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "aars/$name"
  for jar in "aars/$name/classes.jar" "aars/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d classes
  done
  if [ -d "aars/$name/res" ]; then
    find "aars/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "aars/$name/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
