#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes and resources) for a plain Maven build, packages the app's and the
# libraries' resources with aapt (an R class for the app and for each library), and writes Robolectric's config.
# Arguments: project folder, build folder, framework-res.apk.
set -u
base=$1
target=$2
framework=$3
mkdir -p "$target/aar" "$target/classes" "$target/aar-classes" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools"
packages=""
resources=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x "META-INF/*" -d "$target/classes" > /dev/null 2>&1 || true
    unzip -qo "$jar" -x "META-INF/*" -d "$target/aar-classes" > /dev/null 2>&1 || true
  done
  # The old support library, which facebook 5.15.3 is built on, brings its classes only: its resources repeat
  # AndroidX's and clash with them in aapt.
  case $(basename "$aar") in com.android.support.*|android.arch.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resources+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "${packages#:}" || exit 1
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
