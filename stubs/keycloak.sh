#!/bin/sh
# Starts the real Keycloak 25.0.3 server (from Maven Central) on localhost:8180/auth with the demo realm; run from the project's root.
set -e
mvn -q dependency:unpack -Dartifact=org.keycloak:keycloak-quarkus-dist:25.0.3:zip -DoutputDirectory=target
mkdir -p target/keycloak-25.0.3/data/import
cp stubs/demo-realm.json target/keycloak-25.0.3/data/import
nohup target/keycloak-25.0.3/bin/kc.sh start-dev --import-realm --http-port 8180 --http-relative-path /auth >target/keycloak.log 2>&1 &
echo $! >target/keycloak.pid
until curl -sf http://localhost:8180/auth/realms/demo >/dev/null; do sleep 2; done
