#!/bin/sh -e
mvn -q dependency:copy-dependencies
awk '/class/{t=$5}/ int /{n=$4;if(t=="style"){sub("Base_","Base.",n);sub("Theme_","Theme.",n)}printf "com.ralnerex.science16269:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/ralnerex/science16269/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mkdir -p target/test-classes && cd target
jar xf dependency/monitor-*.aar classes.jar
cd test-classes && jar xf ../classes.jar && cd ../..
mvn test
