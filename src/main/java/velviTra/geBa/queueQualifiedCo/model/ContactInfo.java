/*
 * Serializable bean with five text fields: name, phone, address, email and company. Each has a
 * plain getter and setter with no validation. Null or empty values are left as they are, so
 * serializers reading it must cope with unset fields.
 */
package velviTra.geBa.queueQualifiedCo.model;

import java.io.Serializable;

public class ContactInfo implements Serializable {
	private static final long serialVersionUID = -1573014580666550863L;
	private String	name;
	private String	phone;
	private String address;
	private String email;
	private String company;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}
	
	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

}
