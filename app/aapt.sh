#!/usr/bin/env bash
# Links the app's res/ with the libraries' (unpacked by libs/unpack.sh) into R classes and the
# resource package that Robolectric reads, and writes Robolectric's test_config.properties.
# Usage: aapt.sh <repo root> <android-all-14 jar> <app target dir>
set -euo pipefail
root=$1; android14=$2; target=$3
aars=$root/libs/target/aars
gen=$target/generated-sources/r
rm -rf "$gen" "$target/resources.ap_" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
res=() pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.recyclerview's R is a fixed-id copy in src/main/java: two classes of one name do not compile
  [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$android14" \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra" 2>&1 \
  | grep -vE 'ResTable_typeSpec entry count inconsistent|ResourceType W' || true
[ -f "$target/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.cyrivia.ringtones
PROPS
