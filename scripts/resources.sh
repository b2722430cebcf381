#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar into
# target/classes, then makes R and the resource table with Debian's aapt, and tells Robolectric
# where they are (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.sjgjqp.vtbi

# 1. Unpack each AAR once: its classes go to target/classes, its res is kept for aapt.
if [ ! -f "$t/aar-unpacked/.done" ] || [ -n "$(find "$t/aar" "$t/test-aar" -newer "$t/aar-unpacked/.done" -name '*.aar')" ]; then
  rm -rf "$t/aar-unpacked" "$t/test-aar-classes"
  mkdir -p "$t/aar-unpacked" "$t/classes" "$t/test-aar-classes"
  for aar in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar-unpacked/$name
    unzip -qo "$aar" -d "$dir"
    case "$aar" in */test-aar/*) out=$t/test-aar-classes ;; *) out=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$dir/res" ]; then
      # aapt 10 knows neither <id name=".."/> nor a format on an android: attr.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
        's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g; s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g' {} +
    fi
  done
  touch "$t/aar-unpacked/.done"
fi

# 2. Resource folders, highest priority first; an overlay declares every id that a layout names,
#    since aapt 10 rejects forward @id references.
res_dirs=(src/main/res)
[ -d stubs/res ] && res_dirs+=(stubs/res)
packages=()
for dir in "$t"/aar-unpacked/[0-9]*; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=("$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done
mkdir -p "$t/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "${res_dirs[@]}" --include='*.xml' | sed 's/.*id\///' | sort -u |
    sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$t/ids-res/values/ids.xml"
res_dirs+=("$t/ids-res")

rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r" src/main/assets
aapt_args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_"
  --extra-packages "$(IFS=:; echo "${packages[*]}")")
for dir in "${res_dirs[@]}"; do aapt_args+=(-S "$dir"); done
aapt "${aapt_args[@]}"

# 3. Robolectric reads the app from these (binary resources).
mkdir -p "$t/test-config/com/android/tools"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$app_package
PROPS
