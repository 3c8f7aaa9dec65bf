/*
 * Stores uploaded pictures with their tags in the repository, reads them back, and renders resized
 * PNG copies on demand. readUpload checks the bytes and builds the model. saveImage inserts it and
 * its tags and writes the generated id back into the model. loadImage rebuilds the same model from
 * the two tables. picture then works only on the model's bytes and never touches the database.
 */
package com.brinorix.mi.process;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.pool.DBConnectionManager;

/**
 * The images of the image manager in the repository (table Image, tags in ImageTag), and their
 * pictures at a size (thumbSize THUMB_SCALE_WxH fits inside, THUMB_CROP_WxH and
 * THUMB_SCALEFILL_WxH fill the size and cut off the rest).
 */
public class ImageProcess {

	/**
	 * matches() must cover the whole string. "THUMB_CROP_120x80" gives mode CROP, width 120 and
	 * height 80, while a size with trailing text fails and returns the stored bytes.
	 */
	private static final Pattern THUMB = Pattern.compile("THUMB_(SCALE|CROP|SCALEFILL)_(\\d+)x(\\d+)");

	/** An uploaded file as a new image model: refused (null) when the bytes are no readable image. */
	public static ImageViewModel readUpload(String fileName, String contentType, byte[] data) throws IOException {
		// ImageIO.read returns null when no installed reader knows the format, so text or
		// truncated files are refused the same way as missing data.
		BufferedImage img = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
		if (img == null) {
			return null;
		}
		ImageViewModel ivm = new ImageViewModel();
		ivm.setFileName(fileName);
		ivm.setName(fileName);
		// A missing or non-image content type is recorded as image/png. The bytes themselves are
		// kept as uploaded and not re-encoded.
		ivm.setContentType(contentType == null || !contentType.startsWith("image/") ? "image/png" : contentType);
		ivm.setWidth(img.getWidth());
		ivm.setHeight(img.getHeight());
		ivm.setData(data);
		return ivm;
	}

	/** Stores a new image with its tags; returns its id. */
	public static Integer saveImage(ImageViewModel ivm) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// The database fills CreatedDate, and the new ImageId comes back through the generated
			// keys.
			PreparedStatement ps = c.prepareStatement("INSERT INTO Image (IpOrg, IpPerson, ImageName, Description, FileName, ContentType,"
					+ " Width, Height, ImageData, CreatedDate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setObject(1, ivm.getIpOrg());
			ps.setObject(2, ivm.getIpPerson());
			ps.setString(3, ivm.getName());
			ps.setString(4, ivm.getDescription());
			ps.setString(5, ivm.getFileName());
			ps.setString(6, ivm.getContentType());
			ps.setInt(7, ivm.getWidth());
			ps.setInt(8, ivm.getHeight());
			ps.setBytes(9, ivm.getData());
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			// The insert is expected to always yield a key; the tags below need that id.
			rs.next();
			Integer id = rs.getInt(1);
			ps.close();
			ps = c.prepareStatement("INSERT INTO ImageTag (ImageId, TagCode, TagDescription) VALUES (?, ?, ?)");
			// Each tag row is keyed by the map's key, the tag code, so a tag code occurs once per
			// image.
			for (Map.Entry<String, RefCodeUtilBean> e : ivm.getTags().entrySet()) {
				ps.setInt(1, id);
				ps.setString(2, e.getKey());
				ps.setString(3, e.getValue().getValue3());
				ps.executeUpdate();
			}
			ps.close();
			ivm.setImageId(id);
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** The stored image with its bytes and tags, or null. */
	public static ImageViewModel loadImage(Integer imageId) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT IpOrg, IpPerson, ImageName, Description, FileName, ContentType, Width, Height,"
					+ " ImageData FROM Image WHERE ImageId = ?");
			ps.setInt(1, imageId);
			ResultSet rs = ps.executeQuery();
			// No such id gives null. The statement is closed before returning, just as on the
			// found path.
			if (!rs.next()) {
				ps.close();
				return null;
			}
			ImageViewModel ivm = new ImageViewModel();
			ivm.setImageId(imageId);
			// A cast of getObject keeps a null organisation or person as null, where getInt would
			// give 0.
			ivm.setIpOrg((Integer) rs.getObject(1));
			ivm.setIpPerson((Integer) rs.getObject(2));
			ivm.setName(rs.getString(3));
			ivm.setDescription(rs.getString(4));
			ivm.setFileName(rs.getString(5));
			ivm.setContentType(rs.getString(6));
			ivm.setWidth(rs.getInt(7));
			ivm.setHeight(rs.getInt(8));
			ivm.setData(rs.getBytes(9));
			ps.close();
			ps = c.prepareStatement("SELECT TagCode, TagDescription FROM ImageTag WHERE ImageId = ? ORDER BY TagCode");
			ps.setInt(1, imageId);
			rs = ps.executeQuery();
			// Tags come back in code order and are keyed by their code, the same key saveImage
			// wrote.
			while (rs.next()) {
				ivm.getTags().put(rs.getString(1), new RefCodeUtilBean("TAG", rs.getString(1), rs.getString(2)));
			}
			ps.close();
			return ivm;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * The image as PNG at the size the thumbSize names; the stored bytes as they are when the size
	 * is null or not one of the known forms.
	 */
	public static byte[] picture(ImageViewModel ivm, String thumbSize) throws IOException {
		Matcher m = thumbSize == null ? null : THUMB.matcher(thumbSize);
		if (m == null || !m.matches()) {
			return ivm.getData();
		}
		BufferedImage src = ImageIO.read(new ByteArrayInputStream(ivm.getData()));
		int w = Integer.parseInt(m.group(2));
		int h = Integer.parseInt(m.group(3));
		// Unreadable stored bytes, or a size outside 1 to 4000 on either side, give the original
		// bytes instead of a resize.
		if (src == null || w <= 0 || h <= 0 || w > 4000 || h > 4000) {
			return ivm.getData();
		}
		// CROP and SCALEFILL are handled alike: both scale to cover the box, while SCALE scales to
		// fit inside it.
		boolean fill = !"SCALE".equals(m.group(1));
		// For an 800x600 picture and a 200x200 box, SCALE uses min(0.25, 0.333) = 0.25, giving
		// 200x150. CROP uses max = 0.333, giving 267x200.
		double scale = fill ? Math.max((double) w / src.getWidth(), (double) h / src.getHeight())
				: Math.min((double) w / src.getWidth(), (double) h / src.getHeight());
		int sw = Math.max(1, (int) Math.round(src.getWidth() * scale));
		int sh = Math.max(1, (int) Math.round(src.getHeight() * scale));
		// When filling, the canvas is the requested box and the scaled picture overflows it. When
		// fitting, the canvas is the scaled size itself, so there are no empty margins.
		int outW = fill ? w : sw;
		int outH = fill ? h : sh;
		// An ARGB canvas keeps transparent areas transparent in the PNG.
		BufferedImage out = new BufferedImage(outW, outH, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// The offsets centre the picture. For the 267x200 crop in a 200x200 box, x = (200 - 267) /
		// 2 = -33, so about 33 pixels are cut from each side.
		g.drawImage(src, (outW - sw) / 2, (outH - sh) / 2, sw, sh, null);
		g.dispose();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// A resized picture is always PNG, whatever the stored content type. Callers serving it
		// need image/png, but the stored type for unresized bytes.
		ImageIO.write(out, "png", bos);
		return bos.toByteArray();
	}
}
