#!/usr/bin/env bash
# Starts the stub backend (stubs/StubServer.kt) and the app under Robolectric pointed at it;
# stubs/PhoneScreen.kt prints the screen and reads tap/hold/type/back/quit from standard input.
# Optional argument: the stub's port (default: a free one).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/install-android-tools.sh < /dev/null
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt < /dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" stubs.PhoneScreen "$@"
