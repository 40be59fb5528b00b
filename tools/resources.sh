#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unzips each AAR that Maven copied
# into target/aars, its classes.jar onto target/classes and its res/ for aapt, then packages the
# app's and the AARs' resources with Debian's aapt, writing R.java for the app, for each AAR's
# package and for com.welsalia.common, and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/classes $T/aar $T/generated-sources/r
res=(-S src/main/res)
pkgs=(com.welsalia.common)
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # androidx.cardview keeps the R class that the sources already hold.
  if [ -d "$d/res" ]; then
    # Debian's aapt reads no <id> element: write each as the equivalent <item type="id">.
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  fi
done
# Test-only AARs (Robolectric's androidx.test monitor) go onto target/test-classes alone.
mkdir -p $T/test-classes
for aar in $T/test-aars/*.aar; do
  unzip -qo "$aar" classes.jar -d $T/aar/test && unzip -qo $T/aar/test/classes.jar -d $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
