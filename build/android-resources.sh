#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars-main and target/aars-test, puts their classes on
# the class path (target/classes, or target/test-classes for test-only AARs), makes their resources
# readable by Debian's aapt 1, and packages them with the app's resources: the app's R, an R for
# every library package, and target/resources.ap_ with the config that Robolectric's binary
# resource mode reads.
set -euo pipefail
framework_res=$1
t=target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/lstar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unzip_jar() { # jar destination
    unzip -qo "$1" -d "$2" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (lifecycleScope, withResumed...) through its
    # META-INF/*.kotlin_module, so those files come along; a jar without one is fine.
    unzip -qo "$1" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
}

unzip_classes() { # aar-dir destination
    if [ -f "$1/classes.jar" ]; then unzip_jar "$1/classes.jar" "$2"; fi
    for jar in "$1"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip_jar "$jar" "$2"; fi
    done
}

packages=()
resource_dirs=()
for aar in $(ls "$t"/aars-main/*.aar | sort); do
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unzip_classes "$dir" "$t/classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 reads AAPT2's output after three text fixes.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*/*' -exec sed -i 's/"@id\//"@+id\//g' {} +
        resource_dirs+=(-S "$dir/res")
    fi
done
for aar in "$t"/aars-test/*.aar; do
    [ -f "$t/aars-main/$(basename "$aar")" ] && continue
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unzip_classes "$dir" "$t/test-classes"
done

# androidx.core declares android:lStar (API 31), which the API 29 framework lacks: a tiny package
# named android declares it under its real id.
mkdir -p "$t/lstar/res/values"
cat > "$t/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$t/lstar/res/values/values.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$t/lstar/AndroidManifest.xml" -S "$t/lstar/res" -F "$t/lstar/lstar.apk"

extra=$(printf '%s\n' "${packages[@]}" com.ixvonix.lib com.common.firebase.remoteconfig.validation \
    | grep -v '^com.norsalix.art$' | sort -u | paste -sd: -)
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${resource_dirs[@]}" "${assets[@]}" \
    -I "$framework_res" -I "$t/lstar/lstar.apk" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_custom_package=com.norsalix.art
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$(pwd)/$t/resources.ap_
PROPS
