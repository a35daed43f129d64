#!/bin/sh -e
# Packs src/main/res at the ids of R.java, then runs the tests.
mvn -B clean dependency:copy-dependencies -Dmdep.stripVersion
cp -r src/main/res target/res
awk '/class /{t=$5}/static int/{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/ralnerex/science17195/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I target/dependency/android-all.jar
unzip -o -d target target/dependency/monitor.aar classes.jar
unzip -o -q -d target/test-classes target/classes.jar
mvn -B test
