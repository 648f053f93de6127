#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
# 1. unpacks every AAR that Maven resolved (listed by dependency:build-classpath, in resolution order):
#    classes.jar (+ libs/*.jar) of compile/runtime AARs -> target/classes, of test-only AARs -> target/test-classes
# 2. aapt: app res + every AAR's res -> R.java for the app package and each library package, and a resource apk
#    (and com.pridenor.weather.app, the weather module's own R package, which some files name)
# 3. writes com/android/tools/test_config.properties for Robolectric onto the test class path
set -euo pipefail
BASE=$1 TARGET=$2 PKG=$3 FRAMEWORK=$4
OUT=$TARGET/android
AARDIR=$OUT/aar
GEN=$TARGET/generated-sources/aapt

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prep: $tool not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK not found (apt-get install -y android-framework-res)" >&2; exit 1; }

rm -rf "$AARDIR" "$GEN"
mkdir -p "$AARDIR" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

IFS=':' read -r -a MAIN_AARS <<< "$(cat "$OUT/aars-main.txt")"
IFS=':' read -r -a ALL_AARS <<< "$(cat "$OUT/aars-all.txt")"

RES_ARGS=()
PKGS=()
i=0
unpack() { # aar dest-classes-dir with-res
  local aar=$1 dest=$2 withres=$3
  i=$((i + 1))
  local dir
  dir=$AARDIR/$(printf '%03d' "$i")-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions"
  # aapt (v1) cannot read two aapt2-only forms found in AAR values files:
  #   <id name="x"/>                        -> <item type="id" name="x"/>
  #   <attr format="f" name="android:x"/>   -> <attr name="android:x"/>  (format on a framework attr)
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  if [ "$withres" = yes ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES_ARGS+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      local p
      p=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
      [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
    fi
  fi
}

for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] && unpack "$aar" "$TARGET/classes" yes
done
for aar in "${ALL_AARS[@]}"; do
  [ -z "$aar" ] && continue
  case ":$(cat "$OUT/aars-main.txt"):" in *":$aar:"*) continue ;; esac
  unpack "$aar" "$TARGET/test-classes" no
done

EXTRA=$( (printf "%s\n" "${PKGS[@]}"; echo com.pridenor.weather.app) | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
{
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_merged_assets=$BASE/src/main/assets"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$PKG"
} > "$CFG/test_config.properties"
echo "android-prep: ${#MAIN_AARS[@]} AARs, R for $PKG + $(echo "$EXTRA" | tr ':' ' ' | wc -w) library packages, $OUT/resources.ap_"
