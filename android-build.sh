#!/usr/bin/env bash
# Puts the AARs' classes on the class path and compiles the resources into R and target/resources.ap_
# (run by Maven in generate-sources, after copy-dependencies has put the AARs into target/aar).
set -euo pipefail
base="$(cd "$(dirname "$0")" && pwd)"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ] || ! command -v unzip >/dev/null; then
  log="$(mktemp)"
  if ! (apt-get update && apt-get install -y aapt android-framework-res unzip) >"$log" 2>&1; then
    cat "$log"; exit 1
  fi
fi

mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_dirs=()
packages=()
while IFS= read -r aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
  out="$target/classes"
  case "$aar" in */androidx/test/*) out="$target/test-classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done < <(find "$target/aar" -name '*.aar' | sort)

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" --extra-packages "$extra" "${assets[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric reads the manifest and the compiled resources from this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.by.yuquan.app\n' \
  "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
