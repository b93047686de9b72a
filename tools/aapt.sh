#!/bin/bash
# Run by the pom in generate-sources, after Maven copied the AARs into target/aars/{main,test}:
# unpacks each AAR's classes into target/classes (test-only ones into target/test-classes),
# then makes R and target/resources.ap_ with Debian's aapt, the app's res first so that it wins.
set -e
cd "$(dirname "$0")/.."
res=()
packages=()
for kind in main test; do
    out=target/classes
    [ "$kind" = test ] && out=target/test-classes
    mkdir -p "$out"
    for aar in target/aars/$kind/*.aar; do
        [ -e "$aar" ] || continue
        dir=target/aar/$kind/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
        done
        if [ "$kind" = main ] && [ -s "$dir/R.txt" ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -J target/generated-sources/r -F target/resources.ap_
