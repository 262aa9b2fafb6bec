-- Becomes assets/putonghua.db, which AppDatabase copies on first use: the tables are exactly Room's for
-- the entities Artic, Word, WordAudio and DeaconAudio (version 1).
PRAGMA user_version = 1;
CREATE TABLE `artic` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE `word` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `pinyin` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE `word_audio` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `begin` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE `deacon_audio` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `pic` TEXT NOT NULL, `text` TEXT NOT NULL, `pinyin` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`));

-- Words in groups of a hundred ids; each group has one recording, found by its first id (begin).
INSERT INTO word VALUES (1, '爱护', 'àihù'), (2, '北方', 'běifāng'), (3, '参加', 'cānjiā'),
    (101, '大学', 'dàxué'), (102, '鼓励', 'gǔlì'), (103, '欢迎', 'huānyíng'),
    (201, '朋友', 'péngyou'), (202, '柔软', 'róuruǎn'),
    (301, '温暖', 'wēnnuǎn'), (302, '学习', 'xuéxí');
INSERT INTO word_audio VALUES (1, 'http://api.example/audio/word1.mp3', 1, 100),
    (2, 'http://api.example/audio/word2.mp3', 101, 200),
    (3, 'http://api.example/audio/word3.mp3', 201, 300),
    (4, 'http://api.example/audio/word4.mp3', 301, 400);

INSERT INTO deacon_audio VALUES
    (1, 'http://api.example/audio/deacon1.mp3', 'http://api.example/pic/deacon1.png', '春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。',
        'chūn mián bù jué xiǎo，chù chù wén tí niǎo。yè lái fēng yǔ shēng，huā luò zhī duō shǎo。', '春晓'),
    (2, 'http://api.example/audio/deacon2.mp3', 'http://api.example/pic/deacon2.png', '床前明月光，疑是地上霜。举头望明月，低头思故乡。',
        'chuáng qián míng yuè guāng，yí shì dì shàng shuāng。jǔ tóu wàng míng yuè，dī tóu sī gù xiāng。', '静夜思'),
    (3, 'http://api.example/audio/deacon3.mp3', 'http://api.example/pic/deacon3.png', '鹅，鹅，鹅，曲项向天歌。白毛浮绿水，红掌拨清波。',
        'é，é，é，qū xiàng xiàng tiān gē。bái máo fú lǜ shuǐ，hóng zhǎng bō qīng bō。', '咏鹅'),
    (4, 'http://api.example/audio/deacon4.mp3', 'http://api.example/pic/deacon4.png', '锄禾日当午，汗滴禾下土。谁知盘中餐，粒粒皆辛苦。',
        'chú hé rì dāng wǔ，hàn dī hé xià tǔ。shuí zhī pán zhōng cān，lì lì jiē xīn kǔ。', '悯农');

INSERT INTO artic VALUES
    (1, 1, '普通话水平测试简介', '普通话水平测试分为三级六等，一级甲等最高。', 'http://api.example/artic/1.html'),
    (2, 1, '声调的读法', '普通话有四个声调：阴平、阳平、上声、去声。', 'http://api.example/artic/2.html'),
    (3, 1, '轻声和儿化', '轻声读得又短又轻，儿化韵要卷舌。', 'http://api.example/artic/3.html'),
    (4, 1, '朗读的停顿', '朗读时按意思停顿，语句连贯自然。', 'http://api.example/artic/4.html');
