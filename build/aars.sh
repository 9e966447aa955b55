#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks each AAR (copied to target/aar-files by the pom),
# puts its classes.jar on the class path (compile AARs into target/classes, test-only ones into
# target/test-classes), links our res/ with every AAR's res/ through Debian's aapt into R classes
# and a resource package, and hands that package and the manifest to Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" \
         "$target/generated-sources/r" "$target/assets"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar-files/*.aar "$target"/aar-test-files/*.aar; do
  [ -e "$aar" ] || continue
  case "$aar" in */aar-test-files/*) [ -e "$target/aar-files/$(basename "$aar")" ] && continue ;; esac
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  jar="$target/aars/$(basename "$aar" .aar)/classes.jar"
  [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
done
for aar in "$target"/aar-test-files/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$target/aar-files/$(basename "$aar")" ] && continue
  jar="$target/aars/$(basename "$aar" .aar)/classes.jar"
  [ -f "$jar" ] && unzip -qo "$jar" -d "$target/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.caltato.paipai
PROPS
