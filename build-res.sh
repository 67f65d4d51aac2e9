#!/bin/bash
# Run by Maven (generate-sources) from the project dir, after maven-dependency-plugin copied every
# AAR of the build into target/aar. Puts each AAR's classes.jar contents into target/classes, then
# compiles app + library resources with aapt into target/resources.apk and R classes.
set -euo pipefail
T=$PWD/target
RES=() PKGS=(); mkdir -p "$T/classes"
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  if [ -d "$d/res" ]; then  # aapt v1 lacks aapt2's <id name=".."/> shorthand
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf "$T/r" && mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.apk" -J "$T/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
