#!/usr/bin/env bash
# Sets up the local PostgreSQL for the program: starts the server when it is installed here and
# down, creates the role and database "trueguide" (and "trueguide_test" for the tests), and loads
# the schema and the seed accounts into "trueguide" when it has no schema yet.
# Run as root or as a user that may run "sudo -u postgres" / "runuser -u postgres".
set -euo pipefail
cd "$(dirname "$0")"
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi; }

if command -v pg_lsclusters >/dev/null && pg_lsclusters -h | grep -q down; then
    pg_lsclusters -h | awk '$4=="down"{print $1, $2}' | while read -r v c; do pg_ctlcluster "$v" "$c" start; done
fi
as_pg psql -qtc "select 1 from pg_roles where rolname='trueguide'" | grep -q 1 \
    || as_pg psql -qc "create role trueguide login password 'trueguide'"
for db in trueguide trueguide_test; do
    as_pg psql -qtc "select 1 from pg_database where datname='$db'" | grep -q 1 \
        || as_pg createdb -O trueguide "$db"
done
if ! as_pg psql -d trueguide -qtc "select 1 from pg_namespace where nspname='trueguide'" | grep -q 1; then
    cat oblavel/src/main/resources/trueguide.sql stubs/seed.sql | PGPASSWORD=trueguide PGOPTIONS=--client-min-messages=warning psql -q -h localhost -U trueguide -d trueguide -v ON_ERROR_STOP=1 >/dev/null
fi
