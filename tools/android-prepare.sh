#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AARs to
# target/aar/main (compile+runtime scope) and target/aar/test (test-only).
#  1. unzip each AAR into target/aar/<scope>/<name>/, and its classes.jar (+ libs/*.jar) into
#     target/classes (main) or target/test-classes (test): both directories are on javac's and surefire's class path;
#  2. rewrite the AARs' res/ for aapt v1 (tools/aapt1-compat.pl);
#  3. aapt (Debian's v1) compiles src/main/res + every AAR's res/ into target/app-resources.ap_ (read by
#     Robolectric through com/android/tools/test_config.properties), R.java for the app package and
#     target/R.txt; tools/lib-r.pl then writes each AAR package's R.java with the symbols its R.txt lists.
# usage: tools/android-prepare.sh BASEDIR BUILD_DIR ANDROID_JAR
#   ANDROID_JAR: framework resources for aapt -I (a jar/APK holding resources.arsc); the pom passes
#   org.robolectric:android-all:14-robolectric-10818077 (API 34).
set -euo pipefail
BASE=$1 OUT=$2 ANDROID_JAR=$3
AAPT=${AAPT:-aapt}
for t in "$AAPT" unzip perl; do
  command -v "$t" >/dev/null || { echo "android-prepare: missing $t (apt-get install -y aapt unzip)" >&2; exit 1; }
done
[ -f "$ANDROID_JAR" ] || { echo "android-prepare: missing $ANDROID_JAR" >&2; exit 1; }

aar_res=() libr=()
for scope in main test; do
  dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
  mkdir -p "$dest"
  for aar in "$OUT/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
    done
    if [ -d "$d/res" ]; then aar_res+=("$d/res"); fi
    # a library's code reads <its package>.R: make one when its R.txt lists symbols
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      libr+=("$p=$d/R.txt")
    fi
  done
done

res=(-S "$BASE/src/main/res")
if [ ${#aar_res[@]} -gt 0 ]; then
  perl "$BASE/tools/aapt1-compat.pl" "${aar_res[@]}"
  for r in "${aar_res[@]}"; do res+=(-S "$r"); done
fi

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${res[@]}" $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  -I "$ANDROID_JAR" -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/app-resources.ap_"
if [ ${#libr[@]} -gt 0 ]; then perl "$BASE/tools/lib-r.pl" "$OUT/R.txt" "$GEN" "${libr[@]}"; fi
# The library R classes go straight to target/classes: the compiler's excludes keep the tree's own copies of some of
# them (src/main/java/androidx/**/R.java) out, and would keep these out too, as they share their paths.
find "$GEN" -name R.java -not -path "$GEN/${APP_PACKAGE_DIR:-com/ixletra/goldmeasure}/*" > "$OUT/lib-r-sources.txt"
if [ -s "$OUT/lib-r-sources.txt" ]; then javac -nowarn -d "$OUT/classes" @"$OUT/lib-r-sources.txt"; fi
