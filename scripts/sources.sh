#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
# Lays out the sources that the build compiles, as links: src/main/java less the files that pom.xml's
# sources.left.out names (first-commit files not in the build yet), and stubs/ (stand-ins of outside code).
set -euo pipefail
BASE=$1 OUT=$2 LEFT_OUT=${3:-}
rm -rf "$OUT"
mkdir -p "$OUT"
cp -rs "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -rs "$BASE/stubs/." "$OUT/"
n=0
while read -r f; do
  [ -z "$f" ] && continue
  rm -f "$OUT/$f"
  n=$((n + 1))
done <<< "$LEFT_OUT"
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n left out"
