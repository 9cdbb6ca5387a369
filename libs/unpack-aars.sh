#!/usr/bin/env bash
# Unpacks each AAR copied to target/aar into its own folder, merges the classes into
# target/classes (starting clean) and rewrites the resource forms that Debian's aapt rejects.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf classes && mkdir -p classes
for aar in aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d classes -x META-INF/MANIFEST.MF 2>/dev/null || true
    if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#"@id/#"@+id/#g' {} +
    fi
done
