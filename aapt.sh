#!/bin/sh
# Unpacks the AARs listed in $1 into target/classes; aapt makes R and the apk Robolectric loads.
set -e
rm -rf target/classes target/test-classes target/aar target/r
mkdir -p target/classes target/r target/aar
res="" packages=com.braradex.braradex.webtv
for aar in $(sed -n 's/^.*\\:aar=//p' "$1"); do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt p -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -J target/r \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -F target/resources.apk
