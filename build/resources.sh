#!/bin/bash
# Puts the classes of each AAR library on the class path and links the app's resources with theirs through Debian's aapt.
set -euo pipefail
t=${1:-target}
rm -rf $t/aar/unpacked $t/generated-sources/r && mkdir -p $t/aar/unpacked $t/generated-sources/r $t/classes $t/test-classes
res=() pkgs=()
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/unpacked/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -e "$t/aar/main/$name.aar" ]; then dest=$t/classes; else dest=$t/test-classes; fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
  if [ -d "$dir/res" ] && [ "$dest" = $t/classes ]; then
    # aapt reads ids only as <item type="id">
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
