#!/usr/bin/env bash
# Links the joined parts of src/main/java (joined.txt) into target/joined, then runs Debian's aapt:
# the R classes into target/generated-sources/r and the resource APK that Robolectric loads.
set -euo pipefail
app="$(cd "$(dirname "$0")" && pwd)"
root="$(dirname "$app")"
src="$root/src/main/java"
target="$app/target"
rm -rf "$target/joined" && mkdir -p "$target/joined"
grep -v '^#' "$app/joined.txt" | while read -r part; do
    [ -n "$part" ] || continue
    (cd "$src" && find "$part" -type f) | while read -r f; do
        mkdir -p "$target/joined/$(dirname "$f")"
        ln -sf "$src/$f" "$target/joined/$f"
    done
done

aars="$root/libs/target/aar"
packages=$(grep -v '^#' "$app/r-packages.txt" | tr '\n' ':' | sed 's/:$//')
res=(-S "$root/src/main/res")
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    [ -d "$dir/res" ] && [ "$name" != support-compat ] || continue
    res+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.lansadex.baseproject
PROPS
