#!/bin/bash
# Puts each AAR's classes into target/classes and makes R and target/res.ap_ with Debian's aapt.
set -e
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d target/classes; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    -S target/aar/appcompat/res -S target/aar/core/res -S target/aar/coordinatorlayout/res \
    --extra-packages androidx.appcompat -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/res.ap_
