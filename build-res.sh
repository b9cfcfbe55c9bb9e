#!/usr/bin/env bash
# build-res.sh: run by Maven (exec-maven-plugin, phase generate-sources) right after
# maven-dependency-plugin:build-classpath has written the paths of all AAR dependencies (every
# scope, transitive ones included) to target/aars.txt. It
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (and libs/*.jar) into target/classes,
#     so that javac and Surefire both see the library classes (Maven never puts an AAR on a class path);
#  2. patches three aapt2-only constructs in the library resources that aapt v1 rejects;
#  3. if src/main/java/<app package>/R.java exists (hand-written, fixed ids), writes
#     target/res-pins/values/public.xml: one <public> per field of that R.java, plus one <public> for
#     every other resource type so that no type lands on type id 0x01 (aapt v1 aborts with
#     "First type is not attr!" when attr is pinned elsewhere and another type takes 0x01);
#  4. compiles app + library resources with Debian's aapt v1 against framework-res.apk (API 29) into
#     target/resources.ap_, with non-final R classes for every library package whose code uses its R;
#  5. checks that aapt gave every field of the hand-written R.java exactly its id, drops aapt's app
#     R.java (the hand-written one is compiled by Maven) and compiles the other R classes into
#     target/classes (without a hand-written R.java, aapt's app R is compiled there too);
#  6. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
ASSETS=src/main/assets
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
HAND_R=src/main/java/${APP_PKG//.//}/R.java

# Skip when nothing changed since the last run (target/aars.txt is only rewritten when the set changes).
if [ -f $T/resources.ap_ ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] &&
   [ -z "$(find "$MANIFEST" $RES $T/aars.txt "$0" $(ls -d $ASSETS "$HAND_R" 2>/dev/null) -newer $T/resources.ap_ | head -1)" ]; then
  echo "build-res.sh: resources up to date"; exit 0
fi

# Remove what an earlier run put into target/classes, so that a dropped or changed AAR leaves nothing behind.
if [ -f $T/aar-classes.lst ]; then (cd $T/classes 2>/dev/null && xargs -r -d '\n' rm -f < ../aar-classes.lst) || true; fi
rm -rf $T/aar $T/r-src $T/r-classes $T/r-pass1 $T/res-pins $T/resources.ap_ $T/aar-classes.lst
mkdir -p $T/aar $T/r-src $T/r-classes $T/r-pass1 $T/classes $T/test-classes/com/android/tools
LIB_RES=(); LIB_PKGS=()
IFS=: read -r -a AARS < $T/aars.txt || true   # one line, no newline at its end
for aar in "${AARS[@]}"; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -Z1 "$jar" | grep -v '/$' >> $T/aar-classes.lst || true
      unzip -q -o "$jar" -d $T/classes
    fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name=".."/> (savedstate/lifecycle 2.3), a format= on an android: attr inside
    # declare-styleable (constraintlayout 2.1) and @id/x used before any @+id/x (material 1.4)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    LIB_RES+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class is needed for every library whose code reads <pkg>.R
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$" || true)" != 0 ]; then
    LIB_PKGS+=("$pkg")
  fi
done

AAPT_IN=(-M "$MANIFEST" -S $RES)
if [ -f "$HAND_R" ]; then
  # pass 1, no pins: which resource types does the merged table have?
  aapt package -m --auto-add-overlay "${AAPT_IN[@]}" "${LIB_RES[@]}" -I "$FRAMEWORK_RES" \
    -J $T/r-pass1 --output-text-symbols $T/r-pass1
  # R field names have '_' where style (and other values) names have '.': map them back
  names=$(cat $RES/values*/*.xml | grep -oE '<(style|color|dimen|string|attr|integer|bool|array|string-array|integer-array|plurals|item type="[a-z]+")[^>]*name="[^"]+"' |
          sed -E 's/.*name="([^"]+)".*/\1/' | sort -u || true)
  mkdir -p $T/res-pins/values
  awk -v names="$names" -v rtxt=$T/r-pass1/R.txt '
    BEGIN { n = split(names, a, "\n")
            for (i = 1; i <= n; i++) { k = a[i]; gsub(/[.:-]/, "_", k); real[k] = a[i] }
            while ((getline line < rtxt) > 0) { split(line, f, " "); defined[f[2] " " f[3]] = 1 }
            close(rtxt)
            print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
    /public static final class [a-z]+/ { for (i = 1; i < NF; i++) if ($i == "class") type = $(i + 1); next }
    type != "styleable" && /public static (final )?int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/ {
      s = $0; sub(/.*public static (final )?int /, "", s); split(s, p, /[ =;]+/)
      if (!((type " " p[1]) in defined)) next   # a field whose resource the app does not ship stays unpinned
      printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, (p[1] in real) ? real[p[1]] : p[1], p[2]
      # aapt v1 counts an id made only by a layout @+id as undefined for <public>: define it here too
      if (type == "id") printf "    <item type=\"id\" name=\"%s\" />\n", p[1]
      pinned[type] = 1; used[tolower(substr(p[2], 5, 2))] = 1 }
    END {
      # every other type gets a free type id from 0x02 up (a name without "_" where there is one)
      while ((getline line < rtxt) > 0) { split(line, f, " ")
        if (f[1] != "int" || f[2] == "styleable" || (f[2] in pinned)) continue
        if (!(f[2] in pick) || (pick[f[2]] ~ /_/ && f[3] !~ /_/)) pick[f[2]] = f[3] }
      n = 0; for (t in pick) types[++n] = t
      for (i = 2; i <= n; i++) for (j = i; j > 1 && types[j - 1] > types[j]; j--) { x = types[j]; types[j] = types[j - 1]; types[j - 1] = x }
      id = 2
      for (i = 1; i <= n; i++) { t = types[i]
        while (sprintf("%02x", id) in used) id++
        used[sprintf("%02x", id)] = 1
        printf "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />\n", t, pick[t], id }
      print "</resources>" }' "$HAND_R" > $T/res-pins/values/public.xml
  AAPT_IN+=(-S $T/res-pins)
fi

EXTRA=(); [ ${#LIB_PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${LIB_PKGS[*]}")")
ASSET_ARGS=(); [ -d $ASSETS ] && ASSET_ARGS=(-A $ASSETS)
aapt package -f -m --auto-add-overlay --non-constant-id "${AAPT_IN[@]}" "${LIB_RES[@]}" \
  -I "$FRAMEWORK_RES" "${EXTRA[@]}" "${ASSET_ARGS[@]}" -J $T/r-src -F $T/resources.ap_

GEN_R=$T/r-src/${APP_PKG//.//}/R.java
if [ -f "$HAND_R" ]; then
  ids() { awk '/public static final class [a-z]+/ { for (i = 1; i < NF; i++) if ($i == "class") t = $(i + 1) }
    t != "styleable" && /public static (final )?int [A-Za-z0-9_]+ *= *0x/ {
      s = $0; sub(/.*int /, "", s); gsub(/[ ;]/, "", s); split(s, p, "="); print t "." p[1] "=" tolower(p[2]) }' "$1" | sort; }
  bad=$(comm -23 <(ids "$HAND_R" | grep -F -f <(ids "$GEN_R" | cut -d= -f1 | sed 's/$/=/')) <(ids "$GEN_R"))
  if [ -n "$bad" ]; then
    echo "build-res.sh: aapt gave these resources other ids than $HAND_R has:" >&2
    echo "$bad" | head -50 >&2; exit 1
  fi
  rm "$GEN_R"   # the hand-written R.java in src/main/java is the app's R
fi
R_FILES=$(find $T/r-src -name R.java)
if [ -n "$R_FILES" ]; then
  javac -nowarn -encoding UTF-8 -d $T/r-classes $R_FILES
  (cd $T/r-classes && find . -type f | cut -c3-) >> $T/aar-classes.lst
  cp -r $T/r-classes/. $T/classes/
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "build-res.sh: ${#AARS[@]} AARs; R classes for ${#LIB_PKGS[@]} library packages; $T/resources.ap_ written"
