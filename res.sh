#!/bin/bash
# Unpacks the AARs that Maven lists ($1, ':'-separated): their classes go to target/classes, and
# Debian's aapt compiles their res with the app's into target/resources.ap_ and the R sources.
set -e
rm -rf target/aar target/r && mkdir -p target/aar target/r target/classes
res=(-S src/main/res -S stubs/res) pkgs=()
for a in ${1//:/ }; do
  d=target/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d" && mkdir -p "$d/res"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d target/classes; done
  # aapt v1 reads neither the short <id name=""/> nor the API 31 attr android:lStar.
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
  res+=(-S "$d/res") pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "${pkgs[*]}" \
  -J target/r -F target/resources.ap_
