#!/usr/bin/env bash
# Installs Debian's MariaDB when it is absent, starts it, and creates the databases shop (the server's)
# and shop_test (the tests') and their user.
# The tables come from src/main/resources/schema.sql, run by the application at start.
set -e
if ! command -v mariadbd >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS shop CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS shop_test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'shop'@'localhost' IDENTIFIED BY 'shop';
GRANT ALL ON shop.* TO 'shop'@'localhost';
GRANT ALL ON shop_test.* TO 'shop'@'localhost';
SQL
