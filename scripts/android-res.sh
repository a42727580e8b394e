#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. copies src/main/java and stubs/, less the files named in scripts/out-of-build.txt, to target/sources-in
#  2. puts the classes of every AAR on the class path (target/classes, target/test-classes)
#  3. runs aapt: R.java for the app's packages and every library package, and the resource apk (with the assets)
#  4. writes com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh <target dir> <framework-res.apk>
set -euo pipefail
T="$1"; FW="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
MAIN="$BASE/src/main"
PKG=com.quiz.apps.exam.pdd.kz
SUBPKGS=$PKG.featurequiz:$PKG.featuretickets:$PKG.featureprofile:$PKG.featurepdd:$PKG.coreuikit
SRC="$T/sources-in"; OUT="$T/android"; CFG="$T/generated-test-resources/android/com/android/tools"
rm -rf "$SRC" "$OUT" "$T/aar" "$T/aar-test"
mkdir -p "$SRC" "$OUT/assets" "$CFG" "$T/classes" "$T/test-classes"

# 1. sources in the build
cp -r "$MAIN/java/." "$BASE/stubs/." "$SRC/"
grep -v '^\s*\(#\|$\)' "$BASE/scripts/out-of-build.txt" | while read -r f; do rm -f "$SRC/${f#src/main/java/}" "$SRC/${f#stubs/}"; done || true

# 2. AAR classes
unpack() { unzip -qo -DD "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; }
for kind in main test; do
  dest="$T/aar"; cls="$T/classes"; [ $kind = test ] && dest="$T/aar-test" && cls="$T/test-classes"
  for a in "$T"/aar-files/$kind/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar); mkdir -p "$dest/$n"
    unzip -qo "$a" 'classes.jar' 'R.txt' 'AndroidManifest.xml' 'res/*' 'libs/*' -d "$dest/$n" 2>/dev/null || true
    [ -f "$dest/$n/classes.jar" ] && unpack "$dest/$n/classes.jar" "$cls"
    for j in "$dest/$n"/libs/*.jar; do [ -f "$j" ] && unpack "$j" "$cls"; done
  done
done

# 3. resources: the app's first, the AARs' as overlays
RES_ARGS=(-S "$MAIN/res"); LIBR=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ]; then
    python3 "$BASE/scripts/fix-aar-res.py" "${d%/}/res" "${d%/}/res-aapt1" 29
    RES_ARGS+=(-S "${d%/}/res-aapt1")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && LIBR+=("$p=$d/R.txt")
  fi
done
[ -d "$MAIN/assets" ] && cp -r "$MAIN/assets/." "$OUT/assets/"
aapt package -f -m --auto-add-overlay --no-crunch --extra-packages "$SUBPKGS" \
  -M "$MAIN/AndroidManifest.xml" "${RES_ARGS[@]}" -I "$FW" \
  -J "$SRC" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" 2> "$OUT/aapt.log" \
  || { cat "$OUT/aapt.log" >&2; exit 1; }
# assets go in afterwards: aapt refuses the names of the PDD section files (spaces, Cyrillic)
(cd "$OUT" && python3 -c 'import os,sys,zipfile
z = zipfile.ZipFile("resources.ap_", "a")
for d, _, fs in os.walk("assets"):
    for f in fs: z.write(os.path.join(d, f))')
python3 "$BASE/scripts/gen-lib-r.py" "$OUT/R.txt" "$SRC" "${LIBR[@]}"

# 4. Robolectric's view of the app
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
