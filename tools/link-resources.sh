#!/usr/bin/env bash
# Builds the Android side of the app for Maven (pom.xml runs it in generate-sources):
# unpacks the AARs, compiles the res/ of every unpacked AAR and of the app with aapt2, links them against Debian's
# framework-res.apk into target/resources.ap_, writes the R classes, unpacks the AARs' classes.jar
# into target/classes and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
aars=$target/aars
# unpacks each AAR that pom.xml copied, main ones into target/aars/<name>, Robolectric's into
# target/test-aars/<name>
unpack() {
    for file in "$1"/*.aar; do
        dir=$2/$(basename "$file" .aar)
        rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
    done
}
unpack "$target/aar-files" "$aars"
unpack "$target/test-aars" "$target/test-aars"
framework=/usr/share/android-framework-res/framework-res.apk
compiled=$target/compiled-res
rm -rf "$compiled" "$target/generated-sources/r"
mkdir -p "$compiled" "$target/generated-sources/r"

overlays=()
packages=(com.google.android.ads.nativetemplates)
for aar in "$aars"/*/; do
    name=$(basename "$aar")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        aapt2 compile --dir "$aar/res" -o "$compiled/$name.flata"
        overlays+=(-R "$compiled/$name.flata")
        # androidx.cardview's R is in the sources, its ids pinned by res/values/public.xml
        [ "$package" = androidx.cardview ] || packages+=("$package")
    fi
done
aapt2 compile --dir src/main/res -o "$compiled/app.flata"
overlays+=(-R "$compiled/app.flata")

aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --no-version-vectors --java "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" "${overlays[@]}"

# Maven puts no AAR on a class path: their classes join the app's own in target/classes
mkdir -p "$target/classes"
for jar in "$aars"/*/classes.jar; do (cd "$target/classes" && jar xf "$jar"); done

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lanteno.translator
PROPS
