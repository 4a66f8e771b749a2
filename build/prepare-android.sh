#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# maven-dependency-plugin:copy-dependencies copied every AAR into target/aar-files/{main,test}/<repo layout>.
#  0. unzips each .aar into target/aar/{main,test}/<artifactId-version>/
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs): both dirs are on Maven's class paths.
#  2. compiles app res + all AAR res with aapt into target/resources.ap_ and
#     generates R.java for every AAR package (same ids); drops the app's own R.java
#     (the hand-written one in src/main/java stays).
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Runs BEFORE maven-resources-plugin's filtered copy and kapt (plugin order in pom.xml).
set -euo pipefail
BASE="$1"; T="$2"; FW="$3"
APP_PKG=com.synotix.android
GEN="$T/generated-sources/aapt"
# A re-run without `mvn clean` must not show kapt the previous build's classes: target/classes is on kapt's
# class path (it holds the AAR classes), and Hilt skips a root whose processed-root sentinel class it finds
# there (no Dagger<App>_HiltComponents_SingletonC is generated). Also drop copies of deleted sources.
rm -rf "$T/classes" "$T/test-classes" "$T/filtered-java"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN"

# unzip every copied .aar (maven-dependency-plugin cannot unpack type aar: "No such archiver: 'aar'")
for scope in main test; do
  rm -rf "$T/aar/$scope"
  find "$T/aar-files/$scope" -name '*.aar' 2>/dev/null | sort | while read -r f; do
    n=$(basename "$f" .aar)
    # the test copy (includeScope=test) also holds the main AARs: keep those only under main
    if [ "$scope" = test ] && [ -d "$T/aar/main/$n" ]; then continue; fi
    d="$T/aar/$scope/$n"
    mkdir -p "$d"; unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  done
done

# aapt (v1) rejects the aapt2-era <id name="x"/> shorthand in values files: rewrite it
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'

aar_dirs() { find "$T/aar/$1" -name AndroidManifest.xml -printf '%h\n' 2>/dev/null | sort; }

extract_classes() { # $1 = main|test, $2 = destination
  local d j
  for d in $(aar_dirs "$1"); do
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  return 0
}
extract_classes main "$T/classes"
extract_classes test "$T/test-classes"

RES=(-S "$BASE/src/main/res")
PKGS=()
for d in $(aar_dirs main) $(aar_dirs test); do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" \
  -I "$FW" \
  -F "$T/resources.ap_" -J "$GEN" \
  --extra-packages "$EXTRA"
rm -f "$GEN/${APP_PKG//.//}/R.java"

# protobuf-lite classes of the .proto schemas the first commit lacks (protoc from Maven, lite mode)
PROTO_OUT="$T/generated-sources/proto"
rm -rf "$PROTO_OUT"; mkdir -p "$PROTO_OUT"
if ls "$BASE"/src/main/proto/*.proto >/dev/null 2>&1; then
  chmod +x "$(dirname "$FW")/protoc"
  "$(dirname "$FW")/protoc" -I "$BASE/src/main/proto" --java_out=lite:"$PROTO_OUT" "$BASE"/src/main/proto/*.proto
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "prepare-android: ${#PKGS[@]} AAR packages, $(( ${#RES[@]} / 2 )) res dirs -> $T/resources.ap_"
