#!/usr/bin/env bash
# Links the app's and the AARs' resources with Debian's aapt2, makes R for the app and every library
# package, unpacks the AARs' classes beside the app's, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/res-flat" "$T/generated-sources/r"
mkdir -p "$T/res-flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
packages=com.karumi.dexter:com.applovin.sdk
overlays=()
for file in "$T"/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=$T/aars/$name
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  case "$name" in monitor|espresso-idling-resource) classes=$T/test-classes ;; *) classes=$T/classes ;; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$classes"
  [ "$classes" = "$T/test-classes" ] && continue
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages=$packages:$pkg
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$T/res-flat/$name.zip"
    overlays+=(-R "$T/res-flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link --auto-add-overlay -I "$T/framework/android-all.jar" \
  --manifest src/main/AndroidManifest.xml --java "$T/generated-sources/r" \
  --extra-packages "$packages" "${overlays[@]}" -R "$T/res-flat/app.zip" \
  -o "$T/resources.ap_" 2> >(grep -v "Unknown chunk type '200'" >&2)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=me.caldedor.xscamera
PROPS
