#!/bin/bash
# Android build steps Maven has no plugin for: puts the unpacked AARs' classes on the class path, rewrites the
# AARs' res/ for Debian's old aapt (shared notes: dependencies.md section 2) and runs aapt, which writes R.java for
# the app and each library package into the staged sources and the resources .ap_ that Robolectric loads.
set -euo pipefail
T=$1; AARS=$T/aars; LIB=$T/libres; STAGED=$T/staged-src
mkdir -p $T/classes $LIB
: > $T/resdirs.txt; : > $T/assetdirs.txt
for f in $AARS/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n
  [ -d $d ] || { mkdir -p $d; unzip -q -o $f -d $d; }
  if [ ! -f $T/classes/.aar-$n ]; then
    for j in $d/classes.jar $d/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes || [ $? = 11 ]; fi
    done
    # A stand-in under stubs/libs replaces the library's class: drop the library's copy and its inner classes.
    for s in $(cd stubs/libs 2>/dev/null && find . -name '*.java'); do rm -f $T/classes/${s%.java}.class $T/classes/${s%.java}\$*.class; done
    touch $T/classes/.aar-$n
  fi
  [ -d $d/assets ] && echo "$d/assets" >> $T/assetdirs.txt
  [ -d $d/res ] && [ -n "$(find $d/res -type f | head -1)" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  if [ ! -d $LIB/$n ]; then
    cp -r $d/res $LIB/$n
    find $LIB/$n -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;'
    find $LIB/$n -maxdepth 1 -type d -regex ".*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?" -exec rm -rf {} +
  fi
  echo "$LIB/$n $pkg" >> $T/resdirs.txt
done
# Old aapt rejects a forward @id/ reference declared later in the same file: declare every library id up front.
mkdir -p $LIB/_ids/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat $T/resdirs.txt | while read -r dir pkg; do grep -rhoE '@\+id/[A-Za-z0-9_]+' $dir --include='*.xml' || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $LIB/_ids/values/ids.xml
S=""; [ -d src/main/res ] && S="-S src/main/res"
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
A="$A $(awk '{printf " -A %s", $1}' $T/assetdirs.txt)"
X=$(awk '{print $2}' $T/resdirs.txt | sort -u | paste -sd:)
aapt package -f -m -J $STAGED -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $S $(awk '{printf " -S %s", $1}' $T/resdirs.txt) -S $LIB/_ids $A --auto-add-overlay --extra-packages $X \
  -F $T/resources.ap_ 2>&1 | grep -v "nothing matches overlay file" || true
test -f $STAGED/com/brivonor/letsplay/R.java
