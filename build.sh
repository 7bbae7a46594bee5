#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/class /{t=$6} /0x7f/{print "com.ralnerex.science14102:" t "/" $5 " = " $6}' src/main/java/com/ralnerex/science14102/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
