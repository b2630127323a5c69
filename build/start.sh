#!/usr/bin/env bash
# The app's start: builds it, then runs it under Robolectric with the calls given (see README.md).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.minolia.kids.Start "$@"
