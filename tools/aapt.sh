#!/bin/bash
# unpack AAR classes into target/classes, merge assets, link resources with aapt
set -e
T=target
rm -rf $T/assets; mkdir -p $T/classes $T/generated-sources/r $T/assets
S=""; P=""
for a in $T/aars/*.aar; do d=${a%.aar}; [ -d $d ] || { mkdir -p $d; (cd $d && unzip -qo ../$(basename $a)); }; done
for d in $T/aars/*/; do
  if [ ! -f $d/.unpacked ]; then
    [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*' || [ $? = 11 ])
    for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo ../../$j -x 'META-INF/*' || [ $? = 11 ]); done
    touch $d/.unpacked
  fi
  [ -d $d/assets ] && cp -r $d/assets/. $T/assets/
  if [ -d $d/res ]; then
    pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    P="$P:$pk"
    case $pk in android.support.*|android.arch.*) ;; *) S="$S -S $d/res";; esac
  fi
done
cp -r src/main/assets/. $T/assets/
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A $T/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -F $T/resources.ap_
