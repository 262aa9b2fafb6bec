#!/bin/bash
# Run by exec-maven-plugin in Maven's initialize phase, after maven-dependency-plugin
# has copied every .aar of the build into target/aar/ (the work the Android Gradle plugin does):
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes;
#  2. builds target/android/assets: src/main/assets + one SQLite db per src/main/sql/*.sql;
#  3. runs aapt over the app's res and every AAR's res -> target/android/resources.ap_
#     (assets packed in), and R.java for the app, each module package and every AAR package,
#     compiled straight into target/classes;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] && command -v sqlite3 >/dev/null && command -v unzip >/dev/null \
  || { echo "need: apt-get install -y aapt android-framework-res sqlite3 unzip" >&2; exit 1; }

rm -rf "$T/aar-x" "$T/android" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/android/assets" "$T/generated-sources/r" "$T/classes" \
         "$T/test-classes/com/android/tools"

res=() pkgs=(com.ll.module_build com.ll.module_mine com.zaltabex.module_home com.zaltabex.module_user)
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  # aapt (v1) does not know aapt2's <id name="x"/> shorthand that newer AARs use
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    if [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/android/assets/"; fi
for sql in src/main/sql/*.sql; do
  if [ -f "$sql" ]; then sqlite3 "$T/android/assets/$(basename "$sql" .sql).db" < "$sql"; fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$T/android/assets" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_" \
  --extra-packages "$extra"
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 javac -nowarn -d "$T/classes"

P="$(pwd)/$T"
{
  echo "android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$P/android/resources.ap_"
  echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)"
} > "$T/test-classes/com/android/tools/test_config.properties"

rm -rf "$T/aar"   # copied afresh by every build, so a changed version leaves no stale .aar
