#!/bin/bash
# Links src/main/res and the AARs' resources with Debian's aapt (API 29):
# R.java for the app, for each package named in build/r-packages.txt and for
# each AAR, the resource APK that Robolectric loads, and its test_config.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rdir=$target/generated-sources/r
mkdir -p "$rdir" "$target/generated-test-resources/com/android/tools" "$base/src/main/assets"

# Each AAR: its classes go where the compilers and tests find them, its
# resources and manifest to target/aars/NAME.
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$target/aars/$name
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$target/classes"
    done
    [ -d "$dir/res" ] && python3 "$base/build/aapt1.py" "$dir/res"
    touch "$dir"
  fi
done

res_args=(-S "$base/src/main/res")
packages=$(grep -v '^#' "$base/build/r-packages.txt" | tr -s ' \n' '\n' | grep . || true)
for aar in "$target"/aars/*/; do
  if [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages"$'\n'"$pkg"
  fi
done
extra=$(echo "$packages" | grep . | sort -u | grep -vx 'com.ixvoza.mpesa' | paste -sd: -)

rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixvoza.mpesa
PROPS
