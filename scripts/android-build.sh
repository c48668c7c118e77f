#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs' classes onto the class paths, links the app's resources with
# the AARs' ones through Debian's aapt (R.java + the resource APK Robolectric loads)
# and writes Robolectric's test_config.properties.
set -euo pipefail
base=${1:?project dir}
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$gen"

unpack() { # $1 = aar file, $2 = classes dir
  local name dir
  name=$(basename "$1" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
  done
  true
}

res_args=(); packages=()
for aar in "$target"/aars/*.aar; do
  unpack "$aar" "$target/classes"
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done


extra=$(IFS=:; echo "${packages[*]}:mobi.ixtevan.securecheckout:com.libizo")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/app-resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app-resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=qa.ooredoo.matrix.android
PROPS
