#!/bin/bash
# Prepares what the Android Gradle plugin would: the sources to compile (src/main/java and stubs/java,
# less build/excluded.txt), the aars' classes on the classpath, and R plus the resource apk from aapt.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
cp -r "$ROOT/src/main/java/." "$T/app-src/"
[ -d "$ROOT/stubs/java" ] && cp -r "$ROOT/stubs/java/." "$T/app-src/"
sed '/^\s*#/d' "$ROOT/build/excluded.txt" | while read -r f; do
  [ -n "$f" ] && rm -rf "$T/app-src/$f"
done

# 2. classes.jar of each aar (unpacked once per aar): the test host's own aars go to test-classes, the rest to classes
mkdir -p "$T/classes" "$T/test-classes" "$T/aars"
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d="$T/aars/$n"
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case "$n" in
    androidx.test*) out="$T/test-classes" ;;
    *) out="$T/classes" ;;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*' || [ $? = 11 ]; fi
  done
done

# 3. aapt: R for the app and for every library package that looks up its own R, and the resource apk
RES=(); PKGS=()
for d in "$T"/aars/*/; do
  case "$(basename "$d")" in androidx.test*) continue ;; esac
  # powermenu's androidx pieces: their res clash with support 28's, whose res stand in for them
  case "$(basename "$d")" in androidx.appcompat.*|androidx.core.*|androidx.fragment.*|androidx.activity.*) skip=1 ;; *) skip=0 ;; esac
  if [ $skip = 0 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.sollenia.dshappiness$' | paste -sd: -)
# androidx.core's own ids (its ViewCompat reads them), which support 28's res lacks; the rest of its res stays out
mkdir -p "$T/core-ids/values"
{ echo '<resources>'; grep -h 'type="id"' "$T"/aars/androidx.core.*/res/values/values.xml; echo '</resources>'; } > "$T/core-ids/values/ids.xml"
RES+=(-S "$T/core-ids")
mkdir -p "$T/res-out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${RES[@]}" \
  -I "$FRAMEWORK" -J "$T/app-src" -F "$T/res-out/app.ap_" --extra-packages "$EXTRA"

# 4. what Robolectric reads to find the manifest and the resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/res-out/app.ap_
android_custom_package=com.sollenia.dshappiness
PROPS
