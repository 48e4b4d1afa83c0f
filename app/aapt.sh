#!/usr/bin/env bash
# Links src/main/res with every AAR's res folder (Debian's aapt against the framework-res.apk),
# writes the R classes into $2 and the resource package Robolectric loads into $3.
# Usage: aapt.sh <repo root> <R output dir> <resources.ap_>
set -euo pipefail
root=$1; out=$2; apk=$3
aars="$root/android-deps/target/aars"
args=(-S "$root/src/main/res")
packages=org.galrato.vectorsigma:org.galrato.browser
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
rm -rf "$out"; mkdir -p "$out" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out" \
    --extra-packages "$packages" -F "$apk"
