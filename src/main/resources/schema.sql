CREATE TABLE cust_response_codes_for_atm_and_cnb (
	process INT NOT NULL,
	code_isc VARCHAR(10),
	description_isc VARCHAR(255),
	code_iso VARCHAR(10),
	code_b24 VARCHAR(10),
	commision_value INT,
	code_autra VARCHAR(10)
);

CREATE TABLE cust_response_codes_for_massive_transfers (
	process INT NOT NULL,
	code_isc VARCHAR(10),
	description_isc VARCHAR(255),
	code_iso VARCHAR(10),
	code_b24 VARCHAR(10),
	commision_value INT,
	code_autra VARCHAR(10)
);

CREATE TABLE cust_response_codes_for_credibanco (
	process INT NOT NULL,
	code_isc VARCHAR(10),
	description_isc VARCHAR(255),
	code_iso VARCHAR(10),
	code_b24 VARCHAR(10),
	commision_value INT,
	code_autra VARCHAR(10)
);

CREATE TABLE cust_tm_config_tran (
	type_msg VARCHAR(10),
	proc_code VARCHAR(10),
	channel VARCHAR(20),
	status_msg VARCHAR(10),
	regular_expression VARCHAR(255),
	description VARCHAR(255),
	field VARCHAR(20),
	action VARCHAR(50),
	method VARCHAR(100),
	class VARCHAR(255),
	b24_to_iso VARCHAR(50),
	iso_to_b24 VARCHAR(50),
	entry_mode VARCHAR(10),
	exception_fields VARCHAR(100),
	bitmap VARCHAR(64)
);
