CREATE TABLE IF NOT EXISTS adminstore (
    id INT AUTO_INCREMENT PRIMARY KEY,
    username VARCHAR(255),
    password VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS audits (
    id INT AUTO_INCREMENT PRIMARY KEY,
    state VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS store (
    id INT AUTO_INCREMENT PRIMARY KEY,
    store_name VARCHAR(255),
    owner_id INT,
    products_ids VARCHAR(1024),
    address_ids VARCHAR(1024),
    product_type_ids VARCHAR(1024),
    store_pic_url VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS product (
    id INT AUTO_INCREMENT PRIMARY KEY,
    product_name VARCHAR(255),
    product_state VARCHAR(255),
    product_icons VARCHAR(1024),
    product_bid_price DECIMAL(10, 2),
    product_sell_price DECIMAL(10, 2),
    product_type_id INT,
    store_id INT
);

CREATE TABLE IF NOT EXISTS product_type (
    id INT AUTO_INCREMENT PRIMARY KEY,
    product_type_name VARCHAR(255),
    shop_id INT
);

CREATE TABLE IF NOT EXISTS sale_statement (
    id INT AUTO_INCREMENT PRIMARY KEY,
    product_id INT,
    shop_id INT,
    count INT,
    amount DECIMAL(10, 2),
    sale_date DATE
);

CREATE TABLE IF NOT EXISTS orders (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_state VARCHAR(255),
    store_id INT
);
