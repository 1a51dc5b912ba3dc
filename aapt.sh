# AARs listed in target/aars: classes -> target/classes; aapt -> R classes + target/res.apk for Robolectric
F=/usr/share/android-framework-res/framework-res.apk
[ -f $F ] || { apt-get update && apt-get install -y aapt android-framework-res; } || exit
cd target && rm -rf r aar && mkdir r aar
for a in $(sed -n 's/.*aar=//p' aars); do
  d=aar/${a##*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S+=" -S $d/res" && P+=:$(sed -En 's/.*package="([^"]*).*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I $F --extra-packages ${P:1} -J r -F res.apk && javac -d classes $(find r -name R.java)
