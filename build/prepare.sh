#!/usr/bin/env bash
# Run by Maven before javac: copies the sources that are in the build (src/main/java less
# build/left-out.txt), unpacks the AARs onto the class path and makes R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/app-src $T/classes $T/test-classes $T/aar $T/r $T/generated-sources/r
rsync -a --delete --delete-excluded --exclude-from=build/left-out.txt src/main/java/ $T/app-src/

unpack() { # $1: the AAR, $2: where its classes go
  local d=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # aapt 1 reads no <id> tags: write them as id items
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  echo "$d"
}
res_args=() libs=()
for a in $(tr ':' ' ' < $T/aars.txt); do
  d=$(unpack "$a" $T/classes)
  case "$a" in */com/android/support/*|*/android/arch/*) continue ;; esac  # the support library's classes only
  libs+=("$d")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
for a in $(tr ':' ' ' < $T/test-aars.txt); do
  grep -qF "$a" $T/aars.txt || unpack "$a" $T/test-classes > /dev/null
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res -A src/main/assets "${res_args[@]}" -J $T/generated-sources/r --output-text-symbols $T/r -F $T/resources.ap_
python3 build/library_r.py $T/r/R.txt $T/generated-sources/r "${libs[@]}"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanrafen.gwo
PROPS
