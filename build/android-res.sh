#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, compiles the app's and the libraries' resources with Debian's
# aapt into target/resources.ap_, writes the R classes, and the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# Classes of each AAR (and its libs/*.jar) go where javac and surefire find them.
unpack() { # aar, classes dir
  local dir="$T/aar/$(basename "$1" .aar)"
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

# aapt 1 rejects some newer syntax in the libraries' res/: rewrite the unpacked copies.
RES_ARGS=()
for dir in "$T"/aar/*/; do
  res="$dir/res"
  [ -d "$res" ] || continue
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  RES_ARGS+=(-S "$res")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -J "$GEN" --extra-packages com.brarefen.board:com.brarefen.common \
  --min-sdk-version 21 --target-sdk-version 29 \
  -F "$T/resources.ap_" --output-text-symbols "$T"

# Each library gets an R in its own package, holding its own symbols with the app's final ids.
for dir in "$T"/aar/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  out="$GEN/${pkg//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { if ($1 == "int[]") { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; arr[$2 "." $3] = v } else val[$2 "." $3] = $4; next }
    { key = $2 "." $3
      if (!(key in val) && !(key in arr)) next
      types[$2] = 1
      if ($1 == "int[]") line[$2] = line[$2] "    public static final int[] " $3 " = " arr[key] ";\n"
      else line[$2] = line[$2] "    public static final int " $3 " = " val[key] ";\n" }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in types) printf "  public static final class %s {\n%s  }\n", t, line[t]
      printf "}\n"
    }' "$T/R.txt" "$dir/R.txt" > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.csmnf.mttmhbgo
EOF
