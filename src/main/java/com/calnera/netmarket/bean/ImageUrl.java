/*
 * Holds a fixed table of 108 icon image URLs for other code to read by index; nothing here loads
 * or checks them. Only 18 distinct addresses appear, so most positions repeat an earlier one, and
 * a loader or cache keyed by URL will see many requests for the same image. There are no methods
 * and no instance state, so a reader needs only the class name and an index below IMAGES.length.
 */
package com.calnera.netmarket.bean;

/**
 * Serves purely as a static holder: with no declared constructor Java supplies a public
 * no-argument one, but an instance adds nothing because IMAGES is static and is reached through
 * the class name.
 */
public class ImageUrl {

	/**
	 * Order matters to anyone indexing this. Indices 0 to 27 form a one-off opening run, where
	 * index 0 equals index 9 and indices 10 and 11 are the same entry. From index 28 the list
	 * cycles with period 18, an eight-entry run then a ten-entry run, so index 28 equals 46, 64,
	 * 82 and 100, and also index 1. The last valid index is 107, and 108 or more throws
	 * ArrayIndexOutOfBoundsException. final fixes only the reference, so any code can still
	 * overwrite an element and every reader then sees the new value.
	 */
	public static final String[] IMAGES = {
			"http://img.wdjimg.com/mms/icon/v1/b/15/692f8bb7cc43ef4a9fd6f53c2726415b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/79/8fad5c0a7be7cbff4b6c517cf4165799_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/a6/c713050654880cef2d1b579448893a6f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/38/054f72f0e48a6ce90a761f6c54e9738d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/13/1811a258eb3473c5610b852977c1313f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/0/04/7a5a52b0d66cc73ea0b7a824bddd5040_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/5/8f/41f8d036cbd8e68a3920707d49bbe8f5_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/65/9cf5048abce02087037d0fb37b25965b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/6/9b/ffbd46a5bd495163cd26a36d7a3859b6_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/15/692f8bb7cc43ef4a9fd6f53c2726415b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/9a/1bb16f822a0da2481e075265a09289a8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/9a/1bb16f822a0da2481e075265a09289a8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/3/bd/5295ac6a9c6d51e8285690bdbe1b1bd3_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/5e/c66e729c108ffc4c9c1fcbc2d98f15ed_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/5f/b9216f3af7152a2e1756ce0f3c8965ff_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/a9/f1737e9a503e2e82662409c13371ea9d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/cd/322a7fce837f3f4280a9f19488362cd9_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/ab/35e36d949ea9c46fdeab128303de0abf_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/ce/5f9a602b49f09795c7edc47b381fece8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/7d/b5eae6d4f18a79fe8a8b8a431d52c7df_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/3/bd/5295ac6a9c6d51e8285690bdbe1b1bd3_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/5e/c66e729c108ffc4c9c1fcbc2d98f15ed_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/5f/b9216f3af7152a2e1756ce0f3c8965ff_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/a9/f1737e9a503e2e82662409c13371ea9d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/cd/322a7fce837f3f4280a9f19488362cd9_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/ab/35e36d949ea9c46fdeab128303de0abf_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/ce/5f9a602b49f09795c7edc47b381fece8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/7d/b5eae6d4f18a79fe8a8b8a431d52c7df_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/79/8fad5c0a7be7cbff4b6c517cf4165799_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/a6/c713050654880cef2d1b579448893a6f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/38/054f72f0e48a6ce90a761f6c54e9738d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/13/1811a258eb3473c5610b852977c1313f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/0/04/7a5a52b0d66cc73ea0b7a824bddd5040_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/5/8f/41f8d036cbd8e68a3920707d49bbe8f5_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/65/9cf5048abce02087037d0fb37b25965b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/6/9b/ffbd46a5bd495163cd26a36d7a3859b6_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/15/692f8bb7cc43ef4a9fd6f53c2726415b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/9a/1bb16f822a0da2481e075265a09289a8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/3/bd/5295ac6a9c6d51e8285690bdbe1b1bd3_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/5e/c66e729c108ffc4c9c1fcbc2d98f15ed_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/5f/b9216f3af7152a2e1756ce0f3c8965ff_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/a9/f1737e9a503e2e82662409c13371ea9d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/cd/322a7fce837f3f4280a9f19488362cd9_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/ab/35e36d949ea9c46fdeab128303de0abf_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/ce/5f9a602b49f09795c7edc47b381fece8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/7d/b5eae6d4f18a79fe8a8b8a431d52c7df_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/79/8fad5c0a7be7cbff4b6c517cf4165799_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/a6/c713050654880cef2d1b579448893a6f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/38/054f72f0e48a6ce90a761f6c54e9738d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/13/1811a258eb3473c5610b852977c1313f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/0/04/7a5a52b0d66cc73ea0b7a824bddd5040_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/5/8f/41f8d036cbd8e68a3920707d49bbe8f5_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/65/9cf5048abce02087037d0fb37b25965b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/6/9b/ffbd46a5bd495163cd26a36d7a3859b6_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/15/692f8bb7cc43ef4a9fd6f53c2726415b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/9a/1bb16f822a0da2481e075265a09289a8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/3/bd/5295ac6a9c6d51e8285690bdbe1b1bd3_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/5e/c66e729c108ffc4c9c1fcbc2d98f15ed_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/5f/b9216f3af7152a2e1756ce0f3c8965ff_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/a9/f1737e9a503e2e82662409c13371ea9d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/cd/322a7fce837f3f4280a9f19488362cd9_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/ab/35e36d949ea9c46fdeab128303de0abf_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/ce/5f9a602b49f09795c7edc47b381fece8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/7d/b5eae6d4f18a79fe8a8b8a431d52c7df_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/79/8fad5c0a7be7cbff4b6c517cf4165799_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/a6/c713050654880cef2d1b579448893a6f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/38/054f72f0e48a6ce90a761f6c54e9738d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/13/1811a258eb3473c5610b852977c1313f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/0/04/7a5a52b0d66cc73ea0b7a824bddd5040_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/5/8f/41f8d036cbd8e68a3920707d49bbe8f5_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/65/9cf5048abce02087037d0fb37b25965b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/6/9b/ffbd46a5bd495163cd26a36d7a3859b6_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/15/692f8bb7cc43ef4a9fd6f53c2726415b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/9a/1bb16f822a0da2481e075265a09289a8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/3/bd/5295ac6a9c6d51e8285690bdbe1b1bd3_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/5e/c66e729c108ffc4c9c1fcbc2d98f15ed_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/5f/b9216f3af7152a2e1756ce0f3c8965ff_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/a9/f1737e9a503e2e82662409c13371ea9d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/cd/322a7fce837f3f4280a9f19488362cd9_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/ab/35e36d949ea9c46fdeab128303de0abf_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/ce/5f9a602b49f09795c7edc47b381fece8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/7d/b5eae6d4f18a79fe8a8b8a431d52c7df_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/79/8fad5c0a7be7cbff4b6c517cf4165799_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/a6/c713050654880cef2d1b579448893a6f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/38/054f72f0e48a6ce90a761f6c54e9738d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/13/1811a258eb3473c5610b852977c1313f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/0/04/7a5a52b0d66cc73ea0b7a824bddd5040_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/5/8f/41f8d036cbd8e68a3920707d49bbe8f5_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/65/9cf5048abce02087037d0fb37b25965b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/6/9b/ffbd46a5bd495163cd26a36d7a3859b6_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/15/692f8bb7cc43ef4a9fd6f53c2726415b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/9a/1bb16f822a0da2481e075265a09289a8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/3/bd/5295ac6a9c6d51e8285690bdbe1b1bd3_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/5e/c66e729c108ffc4c9c1fcbc2d98f15ed_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/5f/b9216f3af7152a2e1756ce0f3c8965ff_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/a9/f1737e9a503e2e82662409c13371ea9d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/cd/322a7fce837f3f4280a9f19488362cd9_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/ab/35e36d949ea9c46fdeab128303de0abf_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/8/ce/5f9a602b49f09795c7edc47b381fece8_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/7d/b5eae6d4f18a79fe8a8b8a431d52c7df_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/9/79/8fad5c0a7be7cbff4b6c517cf4165799_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/a6/c713050654880cef2d1b579448893a6f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/d/38/054f72f0e48a6ce90a761f6c54e9738d_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/f/13/1811a258eb3473c5610b852977c1313f_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/0/04/7a5a52b0d66cc73ea0b7a824bddd5040_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/5/8f/41f8d036cbd8e68a3920707d49bbe8f5_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/b/65/9cf5048abce02087037d0fb37b25965b_256_256.png",
			"http://img.wdjimg.com/mms/icon/v1/6/9b/ffbd46a5bd495163cd26a36d7a3859b6_256_256.png"
	};
	
}
