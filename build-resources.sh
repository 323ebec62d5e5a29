#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources, after the AARs are copied to target/aars
# and target/test-aars):
# - unpacks the AARs and puts each one's classes on the class path (target/classes; the test
#   AARs' classes go to target/test-libs, which surefire adds);
# - links src/main/res and the AARs' resources with Debian's aapt into R classes (app package
#   com.info.ExtendedTimer and every library package but androidx.cardview, whose R is in
#   src/main/java) and the resource package target/resources.ap_;
# - writes the member password MEKONGPASS with a fresh random value (it is never committed);
# - writes com/android/tools/test_config.properties, which points Robolectric at that package.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
target=$root/target
gen=$target/generated-sources/r
res=$target/aapt-res
unpacked=$target/aars-unpacked
rm -rf "$gen" "$res" "$unpacked"
mkdir -p "$gen" "$res/generated/values" "$target/classes" "$target/test-classes/com/android/tools"

unzip_aars() {
    local file aar
    for file in "$1"/*.aar; do
        aar=$unpacked/$(basename "$file" .aar)
        mkdir -p "$aar"
        unzip -qo "$file" -d "$aar"
    done
}
rm -rf "$target/test-libs"
mkdir -p "$target/test-libs"
unzip_aars "$target/test-aars"
for aar in "$unpacked"/*/; do
    cp "$aar/classes.jar" "$target/test-libs/$(basename "$aar").jar"
done
rm -rf "$unpacked"
unzip_aars "$target/aars"
for jar in "$unpacked"/*/classes.jar "$unpacked"/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
done

res_args=()
packages=()
for aar in "$unpacked"/*/; do
    name=$(basename "$aar")
    if [ -d "$aar/res" ]; then
        cp -r "$aar/res" "$res/$name"
        # aapt refuses <id name="x"/> in values: write it as an item.
        if [ -f "$res/$name/values/values.xml" ]; then
            sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$res/$name/values/values.xml"
        fi
        res_args+=(-S "$res/$name")
    fi
    package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
    if [ -n "$package" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done

password=$(head -c 32 /dev/urandom | base64 | tr -dc 'A-Za-z0-9' | head -c 20)
cat > "$res/generated/values/member.xml" <<EOF
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <string name="MEKONGPASS" translatable="false">$password</string>
</resources>
EOF

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" -S "$res/generated" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --custom-package com.info.ExtendedTimer \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.info.ExtendedTimer
EOF
