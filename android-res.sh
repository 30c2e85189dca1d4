#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) as:
#   android-res.sh <basedir> <build-dir> <aar-main-list> <aar-test-list>
# The two lists come from maven-dependency-plugin:build-classpath (includeTypes=aar),
# in Maven's resolution order (dependents before their dependencies).
# It (1) unpacks each AAR, puts its classes.jar (and libs/*.jar) contents into
# target/classes (main AARs) or target/test-classes (test-only AARs);
# (2) runs aapt v1 over app res + every AAR res -> R.java for the app and every
#     library package, and target/resources.ap_ (with the AARs' assets, merged in target/assets);
# (3) writes com/android/tools/test_config.properties for Robolectric;
# (4) lists the main sources (src/main/java, stubs/, generated R) for kotlinc and javac.
set -euo pipefail
BASE=$1; OUT=$2; MAIN_LIST=$3; TEST_LIST=$4
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: installing Debian's aapt + android-framework-res" >&2
  (apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res) >&2
fi

AAR_DIR=$OUT/aar; GEN=$OUT/generated-sources/r
mkdir -p "$AAR_DIR" "$GEN" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-test-resources/com/android/tools" "$OUT/assets"

RES_ARGS=(); PKGS=()
unpack() {  # $1 = aar path, $2 = class output dir, $3 = 1 to collect resources
  local aar=$1 dest=$2 name dir pkg
  name=$(basename "$aar" .aar)-$(dirname "$aar" | md5sum | cut -c1-6); dir=$AAR_DIR/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir/.stamp"
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  if [ "$3" = 1 ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # the app's assets are its libraries' assets merged (fonts the date/time pickers load)
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$OUT/assets/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES_ARGS+=(-S "$dir/res")
      # android.support.transition.R is the project's own (src/main/java): aapt makes no second one
      [ "$pkg" = android.support.transition ] || PKGS+=("$pkg")
    fi
  fi
}

IFS=: read -r -a MAIN_AARS < <(tr -d '\n' < "$MAIN_LIST"; echo)
IFS=: read -r -a TEST_AARS < <(tr -d '\n' < "$TEST_LIST"; echo)
for a in "${MAIN_AARS[@]}"; do [ -n "$a" ] && unpack "$a" "$OUT/classes" 1; done
for a in "${TEST_AARS[@]}"; do [ -n "$a" ] && unpack "$a" "$OUT/test-classes" 0; done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
rm -f "$OUT/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -A "$OUT/assets" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs, R for: $APP_PKG:$EXTRA"

cd "$BASE"
{ find src/main/java "$GEN" $(ls -d stubs 2>/dev/null) \( -name '*.java' -o -name '*.kt' \); } | sort | while read -r f; do
  echo "$BASE/${f#$BASE/}"
done > "$OUT/sources.txt"
grep '\.java$' "$OUT/sources.txt" > "$OUT/java-sources.txt" || true
echo "android-res.sh: $(wc -l < "$OUT/sources.txt") sources"
