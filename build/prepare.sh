#!/usr/bin/env bash
# Runs at generate-sources: copies the sources less README.md's left-out list, unzips the AARs'
# classes into target/classes, and packages the resources with Debian's aapt for Robolectric.
set -euo pipefail
shopt -s extglob
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-res $T/generated-sources/r

# 1. Sources: every first-commit file but the ones README.md's "Left out" section names.
rm -rf $T/app-src && cp -r src/main/java $T/app-src
sed -n '/^## Left out/,/^## /p' README.md | sed -n 's/^- `\([^`]*\)`.*/\1/p' | while read -r f; do
    rm -f "$T/app-src/$f"
done

# 2. AARs: classes.jar and libs/*.jar into target/classes, res/ into target/aar-res/<name>.
# react-android's resources need appcompat's themes, material's use aapt2-only tags (<macro>), and
# the app uses none of them.
NO_RES='@(react-android|material|facebook-common)-*'
pkgs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/aar-res/$name
    if [ ! -f "$out/.done" ]; then
        rm -rf "$out" && mkdir -p "$out"
        unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$out" || [ $? -eq 11 ]
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -f "$jar" ] || continue
            unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' \
                'META-INF/MANIFEST.MF' -d $T/classes || [ $? -eq 11 ]
        done
        [[ $name == $NO_RES ]] && rm -rf "$out/res"
        if [ -d "$out/res" ]; then
            # aapt v1 rejects <id name="x"/> and API-31 android:lStar.
            find "$out/res" -name '*.xml' -path '*values*' -exec sed -i \
                -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
                -e '/<attr name="android:lStar"\/>/d' -e '/<item name="android:lStar">.*<\/item>/d' {} +
            find "$out/res" -name '*.xml' ! -path '*values*' -exec sed -i 's/ android:lStar="[^"]*"//g' {} +
        fi
        touch "$out/.done"
    fi
    if [ -s "$out/R.txt" ] && [ -d "$out/res" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
done

# 3. Resources: one resource APK for Robolectric, and the library R classes (the app's R.java is
# the committed one, so aapt's copy of it is dropped).
resdirs=(-S src/main/res)
for d in $T/aar-res/*/res; do [ -d "$d" ] && resdirs+=(-S "$d"); done
extra=$(IFS=:; echo "${pkgs[*]:-}")
rm -rf $T/r-tmp && mkdir -p $T/r-tmp
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${resdirs[@]}" \
    -I $FW -J $T/r-tmp ${extra:+--extra-packages "$extra"} -F $T/app.ap_
rm -rf $T/r-tmp/com/minolia/kids
rm -rf $T/generated-sources/r && mv $T/r-tmp $T/generated-sources/r
# androidx.core's lStar attr was dropped above: its styleable index is the one of app:lStar.
find $T/generated-sources/r -name R.java -exec sed -i \
    's/ColorStateListItem_android_lStar=[0-9]*;/ColorStateListItem_android_lStar=ColorStateListItem_lStar;/' {} +
# material's resources are left out (above), but its classes read R in static initialisers: its R
# class from its R.txt, so they load (those ids name no packaged resource).
for out in $T/aar-res/material-*; do
    [ -s "$out/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    mkdir -p "$T/generated-sources/r/${pkg//.//}"
    { echo "package $pkg; public final class R {"
      sort -k2,2 -s "$out/R.txt" | awk '$2 != t { if (t) print "}"; t = $2; print "public static final class " t " {" }
          { v = $4; for (i = 5; i <= NF; i++) v = v " " $i
            print "public static " ($1 == "int[]" ? "int[] " $3 " = " v : "int " $3 " = " v) ";" }
          END { if (t) print "}" }'
      echo "}"; } > "$T/generated-sources/r/${pkg//.//}/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.minolia.kids
PROPS
