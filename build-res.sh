#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied to target/aars into what javac and
# Robolectric need: their classes in target/classes, R classes in target/generated-sources/r/aapt
# (one folder below the source root, so the pom's excludes of the first commit's own R.java files
# leave them alone), app + library resources compiled by aapt into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target R=$T/generated-sources/r/aapt
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $R
RES=() PKGS=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt2-built AARs hold what aapt v1 refuses: <id name=".."/>, a format on an android: attr
# in a styleable, and @id/x used before its @+id/x in a layout
find $T/aar -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#"@id/#"@+id/#g' {} +
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $R -F $T/resources.ap_
# One full R for the app; each library's R.<type> just extends it (static fields are inherited),
# instead of aapt --extra-packages writing the same 40,000 lines once per library.
APPR=$R/${APP//.//}/R.java
TYPES=$(sed -n 's/^ *public static final class \([a-z]*\) {.*/\1/p' "$APPR")
sed -i 's/public static final class/public static class/' "$APPR"
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$R/${p//.//}/R.java"
done
