#!/usr/bin/env bash
# Unpacks each AAR in $1/aar into $1/aars/<name>/ and its class jars into $1/classes.
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    [ "$aar" -nt "$dir/.done" ] || continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d "$target/classes" -x "META-INF/*" || [ $? -eq 11 ]  # 11: nothing but META-INF
    done
    touch "$dir/.done"
done
