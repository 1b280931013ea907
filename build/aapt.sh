#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml): unpacks the AARs that dependency:copy-dependencies put in
# $1, puts their classes into target/classes, links their res/ with the app's through Debian's aapt 1
# into R (in $2) and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
aars=$1 rdir=$2
base=$(pwd) target=$(pwd)/target
work=$target/aar-unpacked
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$rdir" "$target/resources.ap_"
mkdir -p "$work" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$aars"/*.aar; do
  dir=$work/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  # aapt 1 reads resources up to API 29 only: drop newer folders, rewrite newer syntax.
  rm -rf "$dir"/res/*-v3[0-9]*
  for name in $(grep -rhoP '<dimen name="\K[^"]+(?=">[0-9.]+%</dimen>)' "$dir/res" || true); do
    grep -rl "@dimen/$name\b" "$dir/res" | xargs -r sed -i "s/@dimen\/$name\b/@fraction\/$name/g"
  done
  find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
    s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)/$1$2/g;
    s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="fraction" name="$1">$2<\/item>/g;
  ' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$dir/res")
  # Only libraries whose classes read their own R get one.
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$dir/R.txt" ] && unzip -p "$dir/classes.jar" | grep -a "${package//.//}/R\\$" > /dev/null; then
    packages+=("$package")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -J "$rdir" -F "$target/resources.ap_" | grep -v 'nothing matches overlay file' || true
[ -f "$target/resources.ap_" ]
# The R files are mostly Javadoc; without it they compile much faster.
find "$rdir" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s/\n\s*\n/\n/g' {} +

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.syvafen.khmersmartkeyboard
EOF
