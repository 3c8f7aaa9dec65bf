/*
 * A session form bean for the licence upload. It holds the uploaded file between the two steps as
 * bytes rather than as the upload object itself.
 */
package com.brinorix.web.form;

import java.util.Date;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * The licence upload (session attribute LicenceUploadForm): the file chosen, and once a file is
 * accepted its data and expiry date. The posted action is upload, confirm, clearFile or cancel.
 */
public class LicenceUploadForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String action;
	/**
	 * The field is transient, so the upload is not written out with the session; only the bytes in
	 * data last between steps.
	 */
	private transient FormFile licenceFile;
	private byte[] data;
	private Date expiration;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public FormFile getLicenceFile() {
		return licenceFile;
	}

	public void setLicenceFile(FormFile licenceFile) {
		this.licenceFile = licenceFile;
	}

	/** The accepted licence file; null while no file is accepted. */
	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public Date getExpiration() {
		return expiration;
	}

	public void setExpiration(Date expiration) {
		this.expiration = expiration;
	}

	/** Back to the first step: no file chosen or accepted. */
	public void clear() {
		if (licenceFile != null) {
			// Destroy releases the upload's stored content, so the bytes must be read before clear
			// is called.
			licenceFile.destroy();
		}
		licenceFile = null;
		// Clearing data along with the file leaves confirm nothing to check.
		data = null;
		expiration = null;
	}
}
